/*
 * Creates a new, empty MutableResult for a LoginBean each time it is invoked.
 */
package com.melrodor.ai.dialog

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.model.LoginBean

object SelectUserInfoFactory : () -> MutableResult<LoginBean> {
    override fun invoke(): MutableResult<LoginBean> {
        return MutableResult()
    }
}
