/*
 * Callback contract with a single method that receives a result string.
 */
package com.fenmetor.livia.contract

interface ResultListener {
    fun onResult(result: String)
}
