/*
 * Copies each item1 into an item with the same image resource and title, so the inherited binding
 * handles it unchanged.
 */
package com.example.telugufairytales1;

import java.util.ArrayList;

/**
 * main_list_adapter's cells for the item1 list, as it is when the adapter is made.
 */
public class main_list_adapter1 extends main_list_adapter {
    public main_list_adapter1(ArrayList<item1> list1) {
        super(new ArrayList<item>());
        for (item1 x : list1) list.add(new item(x.getImage_resource(), x.getTitle()));
    }
}
