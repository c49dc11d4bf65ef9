/*
 * Holds event name strings, which the doc comments describe as page views, clicks and payment
 * results. Each constant's value is the same as its own name, so a call site writes TDKey.X
 * instead of a literal. Several names come in pairs with a New_ or VIP_ variant next to an older
 * one, such as AI_generation and New_AI_generation or Release_douyin_button and
 * VIP_Release_douyin_button, so each variant is counted under its own string.
 */
package com.melrodor.ai.utils

/**
 * Every member is a const val, so each reference is inlined into the caller at compile time.
 * Changing a value changes the string each caller sends only after that caller is recompiled, and
 * two constants with equal values could not be told apart.
 */
object TDKey {
    /**
     * 主页面观看数
     */
    const val Home_page_display = "Home_page_display"

    const val Homepage_beginner_display = "Homepage_beginner_display"

    /**
     * AI 生成模块点击量
     */
    const val AI_generation = "AI_generation"

    /**
     * 新AI 生成模块点击量
     */
    const val New_AI_generation = "New_AI_generation"

    /**
     * 生成展示观看数
     */
    const val Generate_Display = "Generate_Display"

    /**
     * 新生成展示观看数
     */
    const val New_Generate_Display = "New_Generate_Display"

    /**
     * 生成按钮点击量
     */
    const val One_click_button_click = "One_click_button_click"

    /**
     * 新生成按钮点击量
     */
    const val New_One_click_button_click = "New_One_click_button_click"

    /**
     * 图文AI／30秒口播稿生成器点击量
     */
    const val Graphic_AI_30_seconds = "Graphic_AI_30_seconds"

    /**
     * 新图文AI／30秒口播稿生成器点击量
     */
    const val New_Graphic_AI_30_seconds = "New_Graphic_AI_30_seconds"

    /**
     * 抖音发布按钮点击量
     */
    const val Release_douyin_button = "Release_douyin_button"

    /**
     * 抖音发布视频按钮点击量
     */
    const val Release_douyin_video_button = "Release_douyin_video_button"

    /**
     * 手机号登录
     */
    const val Phone_login = "Phone_login"

    /**
     * 微信登录
     */
    const val WX_login = "WX_login"


    /**
     * banner点击
     */
    const val Home_page_banner_click = "Home_page_banner_click"

    /**
     * 激活码兑换成功
     */
    const val Activation_Code_success = "Activation_Code_success"



    /**
     * 素材库下载点击
     */
    const val Material_page_download_click = "Material_page_download_click"



    /**
     * 素材库观看数
     */
    const val Material_page_display = "Material_page_display"

    /**
     * 素材库详情展示
     */
    const val Material_page_details_display = "Material_page_details_display"


    /**
     * 支付宝支付成功
     */
    const val Alipay_pay_success = "Alipay_pay_success"

    /**
     * 全部tab图文和视频
     */
    const val Home_tab_pictxt_click = "Home_tab_pictxt_click"

    /**
     * 视频tab
     */
    const val Home_tab_video_click = "Home_tab_video_click"


    /**
     * 视频 带货视频点击
     */
    const val Video_module_click = "Video_module_click"

    /**
     * 素材库收藏点击
     */
    const val Material_collection_click = "Material_collection_click"

    /**
     * 素材库支付点击
     */
    const val Material_payment_click = "Material_payment_click"

    /**
     * 开通按钮点击
     */
    const val My_Open_button = "My_Open_button"

    /**
     * 我的页面展示
     */
    const val My_Page_Display = "My_Page_Display"

    /**
     * 付费弹窗展示
     */
    const val Paid_pop_up_display = "Paid_pop_up_display"

    /**
     * 弹窗关闭按钮
     */
    const val Pop_up_close_button = "Pop_up_close_button"


    /**
     * 弹窗支付按钮点击
     */
    const val Pop_up_Payment_button_click = "Pop_up_Payment_button_click"

    /**
     * 新手引导页展示
     */
    const val Sample_page_display = "Sample_page_display"

    /**
     * 新手引导页关闭
     */
    const val Sample_page_closed = "Sample_page_closed"


    /**
     * 新手引导页展示
     */
    const val New_beginner_display = "New_beginner_display"
    /**
     * 新手引导页关闭
     */
    const val New_beginner_close = "New_beginner_close"

    /**
     * 新样例页关闭
     */
    const val New_Example_page_closed = "New_Example_page_closed"


    /**
     * 会员页面开通点击
     */
    const val Member_activation_click = "Member_activation_click"

    /**
     * 产品详情发布抖音点击
     */
    const val New_Release_douyin_button = "New_Release_douyin_button"

    /**
     * 产品详情发布抖音点击
     */
    const val VIP_Release_douyin_button = "VIP_Release_douyin_button"

    /**
     * Vip创作视频直接发布
     */
    const val VIP_Release_douyin_video_button = "VIP_Release_douyin_video_button"


    /**
     * 视频详情展示
     */
    const val Video_details_page_display = "Video_details_page_display"

    /**
     * 视频智能选取
     */
    const val Video_Intelligent_Selection = "Video_Intelligent_Selection"


    /**
     * 视频下载素材
     */
    const val Video_download_materials = "Video_download_materials"

    /**
     * 视频选择开始剪辑
     */
    const val Video_editing_begins = "Video_editing_begins"

    /**
     * 视频付费展示
     */
    const val Video_paid_display = "Video_paid_display"

    /**
     * 视频支付点击
     */
    const val Video_payment_click = "Video_payment_click"

    /**
     * 视频开始拍摄
     */
    const val Video_Start_filming = "Video_Start_filming"

    /**
     * 支付宝支付失败
     */
    const val Alipay_pay_fail = "Alipay_pay_fail"


    /**
     * 视频销售展示
     */
    const val Video_sales_display = "Video_sales_display"

    /**
     * 商品创作按钮点击
     */
    const val Product_creation_click = "Product_creation_click"

    /**
     *  商品展示模块展示
     */
    const val Display_product_video_module = "Display_product_video_module"

    /**
     *  商品功效点击
     */
    const val Product_click = "Product_click"

    /**
     * 新版工具页展示
     */
    const val Tool_page_display = "Tool_page_display"

    /**
     * 新版工具页图标点击
     */
    const val Tool_ICON_Click = "Tool_ICON_Click"

    /**
     * 新版工具页文本智创点击
     */
    const val Tool_ICON_Tex_Click = "Tool_ICON_Tex_Click"
    /**
     * 新版工具页素材创作点击
     */
    const val Tool_ICON_Material_Click = "Tool_ICON_Material_Click"

    /**
     * 商品展示页展示
     */
    const val Product_display = "Product_display"

    /**
     * 图文草稿箱点击
     */
    const val Picture_and_text_draft_box = "Picture_and_text_draft_box"

    /**
     * 图文视频返回
     */
    const val Text_and_image_return = "Text_and_image_return"



}
