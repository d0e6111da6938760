package com.alexvasilkov.foldablelayout.sample.items;

import com.example.flodemo.tiezi;

import java.util.ArrayList;

public class Painting {

    private final int imageId;
    private final String title, year,from,contont ;
    private String url = null;

    /**
     * imageId is always 0 here, and url and every text field may be null when the source post
     * lacked that part.
     */
    private Painting(String title, String year, String contont,String from,String url) {
        imageId = 0;
        this.title = title;
        this.year = year;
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

    public String getYear() {
        return year;
    }
    public String getcontont() {
        return contont;
    }

    public String geturl(){
        return url;
    }
    /**
     * Returns one Painting per tiezi, in list order; an empty list gives an empty array. The date
     * becomes the year field, and nulls pass through unchanged.
     */
    public static Painting[] getAllPaintings(ArrayList<tiezi> pl) {   //获取内容
        int Size = pl.size();
        String titles[] = new String[Size];
        String years[] = new String[Size];
        String contonts[] = new String[Size];
        String froms[] = new String[Size];
        String urls[] = new String[Size];
        Painting paintings[] = new Painting[Size];

        for (int i = 0; i<Size ; i++ ) {
            tiezi welldone = pl.get(i);
            titles[i] = welldone.getTitle();
            years[i] = welldone.getDate();
            contonts[i] = welldone.getContont();
            froms[i] = welldone.getFrom();
            urls[i] = welldone.getUrl();
            paintings[i] = new Painting( titles[i],
                    years[i],
                    contonts[i],
                    froms[i],
                    urls[i]);

        }

        return paintings;
    }
}
