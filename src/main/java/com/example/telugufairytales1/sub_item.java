/*
 * Wraps a single YouTube ID string, set once by the constructor.
 */
package com.example.telugufairytales1;

public class sub_item {
    private String mYoutubeID;

   public sub_item(String youtubeID){
        mYoutubeID = youtubeID;
    }

    public String getmYoutubeID() {
        return mYoutubeID;
    }

}
