/*
 * Listens for the "OTConsentUpdated" broadcast and, on each delivery, asks the headless SDK for
 * consent status under the fixed id "test". initOTConsentUpdate must run before
 * unRegisterConsentUpdateReceivers, because the receiver field is lateinit.
 */
package com.lansano.headlesssdksampleapp.Helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class BroadCastHelper(private var context: Context) {

    private val logTag = "BroadCastHelper"
    private lateinit var initConsentUpdateBroadCast : BroadcastReceiver

    private fun logStatusDetails() {
        // Builds a fresh SDK object on every call.
        OTPublishersHeadlessSDK(context).let {
            //To get general purpose consent of any category
            it.getConsentStatusForGroupId("test")
            //To get SDK level consent of any tracker or category
            it.getConsentStatusForSDKId("test")
        }
    }

    private fun registerBroadCast(pStringIntentFilter: String, pBroadcastReceiver: BroadcastReceiver) {
        val filter = IntentFilter(pStringIntentFilter)
        // From API 33 the export flag is passed. RECEIVER_EXPORTED lets broadcasts sent by other
        // apps reach this receiver.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                pBroadcastReceiver,
                filter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(pBroadcastReceiver, filter)
        }
    }

    fun initOTConsentUpdate() {
        // Each call replaces the stored receiver, so only the latest one can be unregistered.
        initConsentUpdateBroadCast = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                logStatusDetails()
            }
        }

        registerBroadCast("OTConsentUpdated", initConsentUpdateBroadCast)
    }

    /**
     * Throws if called before initOTConsentUpdate, or a second time after the receiver is already
     * unregistered.
     */
    fun unRegisterConsentUpdateReceivers(){
        context.unregisterReceiver(initConsentUpdateBroadCast)
    }

}
