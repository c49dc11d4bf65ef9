/*
 * Runs a shell command and reads its standard output line by line, returning the first line that
 * contains filter; otherwise reading ends only by an exception, which is printed, and the earlier
 * lines, joined without separators, are returned.
 */
package com.norbevex.basal.utils

import java.io.BufferedReader
import java.io.InputStreamReader

object ShellExecutor {

    /**
     * 调   cmd
     */
    private fun callCmd(cmd: String, filter: String): String {
        var strMemory = ""
        try {
            val process = Runtime.getRuntime().exec(cmd)
            val isr = InputStreamReader(process.inputStream)
            val br = BufferedReader(isr)
            while (true) {
                val tempStrMemory: String = br.readLine()
                if (tempStrMemory.contains(filter)) {
                    return tempStrMemory
                }else{
                    strMemory += tempStrMemory
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strMemory
    }
}
