package com.melrodor.ai.utils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.norbevex.basal.BaseApp
import com.norbevex.basal.utils.MMKVUtils

/**
 * Uploads files to Aliyun OSS. The endpoint, the access key pair and the public URL prefix of the
 * stored files are read from MMKV ("ossEndpoint", "ossAccessKeyId", "ossAccessKeySecret",
 * "ossUrl") when set there, so a run can point them at another server.
 */
class FileOssUpload private constructor() {
    private val client by lazy {
        OSSClient(
            BaseApp.mBaseContext, setting("ossEndpoint", "http://oss-bucket.example"),
            OSSPlainTextAKSKCredentialProvider(setting("ossAccessKeyId", ""), setting("ossAccessKeySecret", ""))
        )
    }

    /** Puts the file at path into bucket as objectName; success gets its URL, error the reason. */
    fun upLoad(bucket: String, objectName: String, path: String, success: (String) -> Unit, error: (String) -> Unit) {
        client.asyncPutObject(PutObjectRequest(bucket, objectName, path), object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) =
                success(setting("ossUrl", "http://oss-bucket.example/") + objectName)

            override fun onFailure(request: PutObjectRequest, client: ClientException?, service: ServiceException?) =
                error((client ?: service)?.message.orEmpty())
        })
    }

    companion object {
        private val instance = FileOssUpload()

        fun getInstance() = instance

        private fun setting(key: String, default: String) = MMKVUtils.decodeString(key).takeUnless { it.isNullOrEmpty() } ?: default
    }
}
