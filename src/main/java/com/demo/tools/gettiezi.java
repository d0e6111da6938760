package com.demo.tools;

import android.util.Log;

import com.example.flodemo.tiezi;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Scrapes search results. Every element with class s_post becomes one tiezi, even when none of its
 * fields are found.
 */
public class gettiezi {
		   //提取楼主信息
		   public  ArrayList<tiezi> gettiezi(String url,String deletekey)  throws IOException{
        // Network or parse failures, including the 5000 ms timeout, are thrown to the caller as
        // IOException.
        ArrayList<tiezi> TieziL = new ArrayList<tiezi>();
			  Connection conn = Jsoup.connect(url).timeout(5000);
			   Document doc = conn.get();
		            Elements Listcontent = doc.getElementsByAttributeValue("class", "s_post");
			    for (Element el: Listcontent)
			{		
				 	tiezi L1 = new tiezi();
				 	Elements p_title = el.getElementsByAttributeValue("class", "p_title");
				 	Elements a_url = el.getElementsByAttributeValue("class", "bluelink");
				 	Elements p_content = el.getElementsByAttributeValue("class", "p_content");
				 	Elements p_forum = el.getElementsByAttributeValue("class", "p_forum");
				 	Elements p_green_p_date = el.getElementsByAttributeValue("class", "p_green p_date");
				 	// attr returns the href of the first matching link, or an empty string when
				 	// there is none.
				 	String url1 = a_url.attr("href");
			        // A title equal to the trimmed deletekey plus the forum suffix is left unset,
			        // so that entry gets no title.
			        if (p_title.size() != 0 &&
                            !p_title.get(0).text().equals(deletekey.trim()+"吧 百度贴吧")){
				  	    L1.setTitle(p_title.get(0).text());
				  	}
                    if (p_content.size()!= 0){
					    L1.setContont(p_content.get(0).text());
					}
				  	if(p_green_p_date.size()!= 0){
					  	L1.setDate(p_green_p_date.get(0).text());
					}
				  	if(p_forum.size()!=0){
					  	L1.setFrom(p_forum.get(0).text());
					}
                     if(a_url.size()!=0){
                                // The href is a path on the site, so the host is put in front. It
                                // is only set when a link exists.
                                L1.setUrl("http://tieba.baidu.com"+url1);
                            }
                     Log.v("TAG","p_title"+url1+"***");
				  	TieziL.add(L1);
			}

          Log.v("TAG",String.valueOf(TieziL.size())+"**");
         return TieziL;
	}


    /**    	根据url提取楼主信息
         *
     */
     public static   ArrayList<tiezi> getuser(String url,String deletekey)  throws IOException{
        // Same parsing as gettiezi, but static and with extra logging of the first title.
        ArrayList<tiezi> TieziL = new ArrayList<tiezi>();
        Connection conn = Jsoup.connect(url).timeout(5000);
        Document doc = conn.get();
        Log.v("DEMO",url);
        Elements Listcontent = doc.getElementsByAttributeValue("class", "s_post");
        for (Element el: Listcontent)
        {
            tiezi L1 = new tiezi();
            Elements p_title = el.getElementsByAttributeValue("class", "p_title");
            Elements a_url = el.getElementsByAttributeValue("class", "bluelink");
            Elements p_content = el.getElementsByAttributeValue("class", "p_content");
            Elements p_forum = el.getElementsByAttributeValue("class", "p_forum");
            Elements p_green_p_date = el.getElementsByAttributeValue("class", "p_green p_date");
            if (p_title.size() != 0) {
                Log.v("TAG","p_title"+p_title.get(0).text()+"***");
            }
            String url1 = a_url.attr("href");
            if (p_title.size() != 0 &&
                    !p_title.get(0).text().equals(deletekey.trim()+"吧 百度贴吧")){
                L1.setTitle(p_title.get(0).text());
            }
            if (p_content.size()!= 0){
                L1.setContont(p_content.get(0).text());
            }
            if(p_green_p_date.size()!= 0){
                L1.setDate(p_green_p_date.get(0).text());
            }
            if(p_forum.size()!=0){
                L1.setFrom(p_forum.get(0).text());
            }
            if(a_url.size()!=0){
                L1.setUrl("http://tieba.baidu.com"+url1);
            }

            TieziL.add(L1);
        }

        return TieziL;
    }
}
