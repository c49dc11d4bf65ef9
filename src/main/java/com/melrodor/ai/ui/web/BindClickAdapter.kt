/*
 * Declares the single callback the web page layout uses to close its screen.
 */
package com.melrodor.ai.ui.web

interface BindClickAdapter {

    fun finishPage()
}
