// Stands in for the ChinaUMS unified pay request: the pay channel ("01" WeChat) and its payload.
package com.chinaums.pppay.unify

class PayRequest {
    var type: String? = null
    var payload: String? = null
}
