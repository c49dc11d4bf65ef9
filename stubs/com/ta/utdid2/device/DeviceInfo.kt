// Stands in for Alibaba UTDID's DeviceInfo: the fields DeviceInfoManager fills in.
package com.ta.utdid2.device

class DeviceInfo {
    var imei: String? = null
    var deviceId: String? = null
    var createTimestamp = 0L
    var imsi: String? = null
    var utdid: String? = null
    var checkSum = 0L
}
