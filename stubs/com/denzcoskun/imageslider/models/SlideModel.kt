// Stand-in for the image slider library's slide: one image URL.
package com.denzcoskun.imageslider.models

class SlideModel(val imageUrl: String)
