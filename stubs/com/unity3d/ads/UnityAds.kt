// Stand-in for the Unity Ads SDK, with no network: after initialize, load readies an ad that show plays at once.
package com.unity3d.ads

import android.app.Activity
import android.content.Context

object UnityAds {
    enum class UnityAdsError
    enum class FinishState
    enum class UnityAdsShowError { NOT_READY }
    enum class UnityAdsShowCompletionState { COMPLETED }

    private var initialized = false
    private var loadedPlacement: String? = null

    /**
     * Ignores the game ID and contacts no network, unlike the SDK.
     */
    fun initialize(context: Context, gameId: String, testMode: Boolean) { initialized = true }
    fun load(placementId: String) { if (initialized) loadedPlacement = placementId }
    /**
     * Ignores the listener, so none of its callbacks ever fire, unlike the SDK.
     */
    fun addListener(listener: IUnityAdsListener) {}
    fun removeListener(listener: IUnityAdsListener) {}
    fun isReady() = loadedPlacement != null
    fun show(activity: Activity, placementId: String, listener: IUnityAdsShowListener) {
        if (placementId != loadedPlacement) return listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "")
        loadedPlacement = null
        listener.onUnityAdsShowStart(placementId)
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED)
    }
}

interface IUnityAdsListener {
    fun onUnityAdsReady(placementId: String)
    fun onUnityAdsStart(placementId: String)
    fun onUnityAdsError(error: UnityAds.UnityAdsError, message: String)
    fun onUnityAdsFinish(placementId: String, result: UnityAds.FinishState)
}

interface IUnityAdsShowListener {
    fun onUnityAdsShowStart(placementId: String)
    fun onUnityAdsShowClick(placementId: String)
    fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String)
    fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState)
}
