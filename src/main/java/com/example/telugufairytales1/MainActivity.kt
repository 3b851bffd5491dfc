/*
 * Builds the home screen from one Firestore document and serves an interstitial ad. onCreate
 * starts three separate reads of the same document: one fills the image slider, and the other two
 * split comma-separated title and image fields into two three-column grids. Navigation bars are
 * hidden on create and again on every resume. onStart sets up Unity Ads, registers a listener,
 * loads and maybe shows an interstitial, and onStop removes that listener.
 */
package com.example.telugufairytales1

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {
    // Assigned in onCreate before any of the three document reads start.
    lateinit var fstore : FirebaseFirestore
    // Assigned in onStart and read in onStop, so the lifecycle order start-then-stop is what keeps
    // this lateinit field set before use.
    lateinit var myListener : IUnityAdsListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        fstore = FirebaseFirestore.getInstance()
        hideNavBar()
        welcome_text.setLetterDuration(300)
        welcome_text.setText("Welcome to\nTelugu Fairy Tales")
        welcome_text.bringToFront()
        snow.bringToFront()
        val cartoonlist = ArrayList<item>()
        val cartoonlist1 = ArrayList<item1>()
        val imageList = ArrayList<SlideModel>()
        val docRef = fstore.collection("Cartoon_Hub").document("Cartoon_Hub")
        docRef.get().addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
            override fun onComplete(it: Task<DocumentSnapshot>) {
                if (it.isSuccessful) {
                    // getString yields null when the field is absent, and the !! on the next line
                    // then throws inside the callback.
                    val slider_image = it.getResult()!!.getString("Telugu_image_slider")
                    // Split on bare commas with no trimming, so "a.jpg,b.jpg" gives two slides and
                    // any spaces stay in the URLs.
                    val slider_images = slider_image?.split(",")!!.toTypedArray()
                    for (x in slider_images.indices) {
                        imageList.add(SlideModel(slider_images.get(x)))
                    }
                    // The spinner is hidden and the sections revealed only on a successful read;
                    // after a failure the spinner stays visible.
                    progressbar.visibility = View.GONE
                    popular_linear.visibility= View.VISIBLE
                    series_linear.visibility= View.VISIBLE
                    welcome_letters.visibility= View.VISIBLE
                }
                // Sits outside the success check, so after a failed read the slider still receives
                // the list, which is empty.
                image_slider.setImageList(imageList)
            }
        })
        val docRef1 = fstore.collection("Cartoon_Hub").document("Cartoon_Hub")
        docRef1.get().addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
            override fun onComplete(it: Task<DocumentSnapshot>) {
                if (it.isSuccessful) {
                    val cartoon_name = it.getResult()!!.getString("Telugu_title")
                    val image_name = it.getResult()!!.getString("Telugu_image")
                    val images = image_name?.split(",")?.toTypedArray()
                    // Titles drive the loop and images are matched by position, so the image field
                    // needs at least as many entries as the title field; titles "A,B" with images
                    // "a,b" give items (a,A) and (b,B).
                    val cartoon_names = cartoon_name?.split(",")!!.toTypedArray()
                    for (x in cartoon_names.indices) {
                        cartoonlist.add(item(images!!.get(x), cartoon_names.get(x)))
                        // Each pass attaches a fresh adapter over the list built so far, so after
                        // the last pass the grid shows every parsed item in three columns.
                        main_recycler.setHasFixedSize(true)
                        val adapter = main_list_adapter(cartoonlist)
                        main_recycler.layoutManager = GridLayoutManager(applicationContext, 3)
                        main_recycler.isNestedScrollingEnabled = false
                        main_recycler.adapter = adapter
                    }
                }
            }
        })
        val docRef2 = fstore.collection("Cartoon_Hub").document("Cartoon_Hub")
        docRef2.get().addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
            override fun onComplete(it: Task<DocumentSnapshot>) {
                if (it.isSuccessful) {
                    // Same parsing as the first grid, but it reads the fields with the 1 suffix
                    // and fills the second list and recycler.
                    val cartoon_name = it.getResult()!!.getString("Telugu_title1")
                    val image_name = it.getResult()!!.getString("Telugu_image1")
                    val images = image_name?.split(",")?.toTypedArray()
                    val cartoon_names = cartoon_name?.split(",")!!.toTypedArray()
                    for (x in cartoon_names.indices) {
                        cartoonlist1.add(item1(images!!.get(x), cartoon_names.get(x)))
                        main_recycler1.setHasFixedSize(true)
                        val adapter1 = main_list_adapter1(cartoonlist1)
                        main_recycler1.layoutManager = GridLayoutManager(applicationContext, 3)
                        main_recycler1.isNestedScrollingEnabled = false
                        main_recycler1.adapter = adapter1
                    }
                }
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Reapplied on every return to the foreground, so the bars are hidden again after another
        // screen was shown.
        hideNavBar()
    }

    //For hiding bottom bar
    fun hideNavBar() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, beneath the system
        // bars.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Below KitKat, only the plain hide flag is available; on Honeycomb and earlier, neither
        // branch runs and only the window flag applies.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val v = this.getWindow().getDecorView()
            v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView: View = getWindow().getDecorView()
            // With IMMERSIVE_STICKY, bars revealed by a swipe hide again on their own instead of
            // staying shown.
            val uiOption = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            decorView.systemUiVisibility = uiOption
        }
    }

    override fun onStart() {
        super.onStart()
        val mAContext: Activity = this@MainActivity
        val unityGameID = "YOUR_UNITY_GAME_ID"
        val testMode = false

        // Runs on every onStart with test mode off, so live ads are requested.
        UnityAds.initialize(mAContext, unityGameID, testMode)
        val placement = "Interstitial_Android"
        myListener = object : IUnityAdsListener {
            override fun onUnityAdsReady(placementId: String) {}
            override fun onUnityAdsStart(placementId: String) {}
            override fun onUnityAdsError(error: UnityAds.UnityAdsError, message: String) {
                Log.d("errorrr", "aa")
            }

            override fun onUnityAdsFinish(
                placementId: String,
                result: UnityAds.FinishState
            ) {
            }
        }
        // The listener is registered after the load call, so it is in place for callbacks that
        // arrive later.
        UnityAds.load(placement)
        UnityAds.addListener(myListener)

        // isReady is checked right after load, so an ad shows only if one was already ready at
        // that moment; otherwise this start shows nothing.
        if (UnityAds.isReady()) {
            UnityAds.show(mAContext, placement, object : IUnityAdsShowListener {
                override fun onUnityAdsShowStart(placementId: String) {
                }

                override fun onUnityAdsShowClick(placementId: String) {
                }

                override fun onUnityAdsShowFailure(
                    placementId: String,
                    error: UnityAds.UnityAdsShowError,
                    message: String
                ) {
                    Log.d("xxx", "failed")
                }

                override fun onUnityAdsShowComplete(
                    placementId: String,
                    state: UnityAds.UnityAdsShowCompletionState
                ) {
                }
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes the listener added in onStart, so each start/stop pair leaves no extra listener
        // registered.
        UnityAds.removeListener(myListener)
    }
}
