/*
 * Holds a single url string, empty by default.
 */
package com.norbevex.basal.model

data class UpgradeBean(var url: String = "")
