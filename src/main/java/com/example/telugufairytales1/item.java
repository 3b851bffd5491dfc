/*
 * Pairs an image resource string with a title, both read back through getters.
 */
package com.example.telugufairytales1;

public class item {
    private  String Image_resource;
    private  String title;

    /**
     * Stores both arguments unchecked, so a null reaches the getters unchanged.
     */
    public item(String Image_resource,String title)
    {
        this.Image_resource=Image_resource;
        this.title=title;
    }
    public String getImage_resource(){return Image_resource;}
    public String getTitle(){ return title;}
}
