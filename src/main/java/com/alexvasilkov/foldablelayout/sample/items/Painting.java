/*
 * Holds one search result built from a tiezi (title, date, content, source and link), with fields
 * that are set once and, apart from url, final. Instances come only from getAllPaintings, which
 * copies each tiezi in list order; imageId is always 0.
 */
package com.alexvasilkov.foldablelayout.sample.items;

import com.example.flodemo.tiezi;

import java.util.ArrayList;

public class Painting {

    private final int imageId;
    private final String title, date,from,contont ;
    private String url = null;

    /**
     * Parameter order is title, date, contont, from, url, which differs from the field declaration
     * order, so callers must pass content before source.
     */
    private Painting(String title, String date, String contont,String from,String url) {
        imageId = 0;
        this.title = title;
        this.date = date;
        this.from = from;
        this.contont = contont;
        this.url = url;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }
    public String getFrom() {
        return from;
    }

    public String getDate() {
        return date;
    }
    public String getcontont() {
        return contont;
    }

    public String geturl(){
        return url;
    }
    /**
     * Returns one Painting per tiezi, in list order; an empty list gives an empty array. The date
     * becomes the date field, and nulls pass through unchanged.
     */
    public static Painting[] getAllPaintings(ArrayList<tiezi> pl) {   //获取内容
        Painting paintings[] = new Painting[pl.size()];

        for (int i = 0; i<pl.size() ; i++ ) {
            tiezi post = pl.get(i);
            // Arguments follow the constructor's order, with content before source.
            paintings[i] = new Painting( post.getTitle(),
                    post.getDate(),
                    post.getContont(),
                    post.getFrom(),
                    post.getUrl());

        }

        return paintings;
    }
}
