// Stand-in for the image slider library's view: an image a slide, loaded with Picasso; ViewFlipper cycles them.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ViewFlipper
import com.denzcoskun.imageslider.models.SlideModel
import com.squareup.picasso.Picasso

class ImageSlider(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    fun setImageList(imageList: List<SlideModel>) {
        removeAllViews()
        for (slide in imageList) {
            val image = ImageView(context)
            Picasso.with(context).load(slide.imageUrl).into(image)
            addView(image)
        }
        startFlipping()
    }
}
