/*
 * Diagnostic screen where a button click fills labels with the HTTP user agent, the Android ID and
 * the device IP address. The IP path checks the transport of the active network: on cellular it
 * walks every network interface, and on Wi-Fi it calls getWIFIIp, which reads the address through
 * whichever Wi-Fi API the SDK level supports. Nothing is written to the IP label when there is no
 * active network, no internet capability, or neither transport matches.
 */
package com.melrodor.ai.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.format.Formatter
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityTestBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.loge
import java.net.NetworkInterface
import java.util.Collections
import kotlin.Pair
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class TestActivity : BaseActivity<BaseViewModel, ActivityTestBinding>() {

    override fun useVmDb(): Pair<Boolean, Boolean> = false to true

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_test)
    }

    override fun initView() {
        // Each click queries everything again, so the labels reflect the network state at the
        // moment of the click.
        mBinding.btnTest.setOnClickListener {
            this.checkCurrentNetworkType()
            // http.agent is the default user agent system property; if it is null the template
            // prints "ua=null".
            val ua=System.getProperty("http.agent")
            mBinding.tvUa.setText("ua=${ua}")

            val id = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID)
            mBinding.tvAndroidId.setText("android id=${id}")

            this.getOAID()
        }


        val screenWidth= ScreenUtils.getScreenWidth(this)
        Glide.with(this).asBitmap().load("http://app.example/default.jpg").into(object : SimpleTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            }
        })

    }
    private fun checkCurrentNetworkType(){
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network? = connectivityManager.activeNetwork
        if (network != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // Comparing to true also rejects null capabilities and lets the next lines use
            // networkCapabilities without a null check.
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    val interfaces = NetworkInterface.getNetworkInterfaces()

                    // Shows the first address that is neither loopback nor link-local
                    for (intf in Collections.list(interfaces)) {
                        for (addr in Collections.list(intf.inetAddresses)) {
                            if(!addr.isLoopbackAddress&&!addr.isLinkLocalAddress){
                                val sAddr = addr.hostAddress
                                loge("wifiip=${sAddr}")
                                mBinding.tvIp.setText("wifi ip=${sAddr}")
                                // Returning here ends both loops, so only the first match is
                                // logged and shown.
                                return
                            }
                        }
                    }
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {

                    val wifiip=getWIFIIp()
                    mBinding.tvIp.setText("wifi ip=${wifiip}")
                }
            }
        }

    }

    private fun getOAID() {
         loge("开始获取oaid")
    }

    private fun getWIFIIp():String {
        // Below Android 10 the address comes from WifiManager, because transportInfo, used in the
        // other branch, exists only from Android 10 (API 29).
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager


            // 已经判断过是否连接WIFI了，这里可以直接获取
            val wifiInfo = wifiManager.connectionInfo
            // getIpAddress() 获取的是一个32位整型数,需转换为IP地址
            val ipAddress = wifiInfo.ipAddress
            // formatIpAddress reads the int low byte first, so 0x0100A8C0 becomes 192.168.0.1.
            return Formatter.formatIpAddress(ipAddress)
        }else{

            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network: Network? = connectivityManager.activeNetwork
            if (network != null) {
                //使用networkCapabilities来判断当前网络属于哪个类型
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                // The safe cast gives null when transportInfo is absent or is not Wi-Fi
                // information.
                val wifiInfo: WifiInfo? = networkCapabilities?.transportInfo as? WifiInfo
                if(wifiInfo!=null){
                    // getIpAddress() 获取的是一个32位整型数,需转换为IP地址
                    val ipAddress = wifiInfo.ipAddress
                    return Formatter.formatIpAddress(ipAddress)
                }

            }
            // Reached when there is no active network or no WifiInfo; the caller then shows the
            // literal text "wifi ip=null".
            return "null"

        }
    }

    override fun initData() {
    }



}
