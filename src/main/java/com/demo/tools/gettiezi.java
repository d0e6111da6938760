/*
 * Downloads a results page with Jsoup and turns each element whose class is exactly "s_post" into
 * a tiezi. The fields come from the first title, content, date and forum elements inside it, plus
 * a link. A field stays unset when its element is absent. A title equal to the forum's own page
 * title is dropped. The instance and static methods parse identically and differ only in what they
 * log.
 */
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

public class gettiezi {
		   //提取楼主信息
		   public  ArrayList<tiezi> gettiezi(String url,String deletekey)  throws IOException{
        ArrayList<tiezi> posts = new ArrayList<tiezi>();
			  // The timeout is 5000 ms. Network or HTTP failures from get() propagate as
			  // IOException, and no partial list is returned.
			  Connection conn = Jsoup.connect(url).timeout(5000);
			   Document doc = conn.get();
		            // The match is on the whole class attribute value, so an element with extra
		            // classes is skipped. The date lookup likewise needs exactly "p_green p_date".
		            Elements Listcontent = doc.getElementsByAttributeValue("class", "s_post");
			    for (Element el: Listcontent)
			{		
				 	tiezi post = new tiezi();
				 	Elements p_title = el.getElementsByAttributeValue("class", "p_title");
				 	Elements a_url = el.getElementsByAttributeValue("class", "bluelink");
				 	Elements p_content = el.getElementsByAttributeValue("class", "p_content");
				 	Elements p_forum = el.getElementsByAttributeValue("class", "p_forum");
				 	Elements p_green_p_date = el.getElementsByAttributeValue("class", "p_green p_date");
				 	// On Elements, attr returns the first matching element's href, or an empty
				 	// string when there is none.
				 	String href = a_url.attr("href");
			        // The title is compared with the trimmed key plus a fixed suffix. For key "
			        // java " the ignored title is "java吧 百度贴吧".
			        if (p_title.size() != 0 &&
                            !p_title.get(0).text().equals(deletekey.trim()+"吧 百度贴吧")){
				  	    post.setTitle(p_title.get(0).text());
				  	}
                    if (p_content.size()!= 0){
					    post.setContont(p_content.get(0).text());
					}
				  	if(p_green_p_date.size()!= 0){
					  	post.setDate(p_green_p_date.get(0).text());
					}
				  	if(p_forum.size()!=0){
					  	post.setFrom(p_forum.get(0).text());
					}
                     if(a_url.size()!=0){
                                // The link is built only when a bluelink exists, by prefixing href
                                // with the site host to make an absolute URL.
                                post.setUrl("http://tieba.baidu.com"+href);
                            }
                     Log.v("TAG","p_title"+href+"***");
				  	posts.add(post);
			}

          Log.v("TAG",String.valueOf(posts.size())+"**");
         return posts;
	}


    /**    	根据url提取楼主信息
         *
     */
     public static   ArrayList<tiezi> getuser(String url,String deletekey)  throws IOException{
        ArrayList<tiezi> posts = new ArrayList<tiezi>();
        Connection conn = Jsoup.connect(url).timeout(5000);
        Document doc = conn.get();
        Log.v("DEMO",url);
        Elements Listcontent = doc.getElementsByAttributeValue("class", "s_post");
        for (Element el: Listcontent)
        {
            tiezi post = new tiezi();
            Elements p_title = el.getElementsByAttributeValue("class", "p_title");
            Elements a_url = el.getElementsByAttributeValue("class", "bluelink");
            Elements p_content = el.getElementsByAttributeValue("class", "p_content");
            Elements p_forum = el.getElementsByAttributeValue("class", "p_forum");
            Elements p_green_p_date = el.getElementsByAttributeValue("class", "p_green p_date");
            if (p_title.size() != 0) {
                Log.v("TAG","p_title"+p_title.get(0).text()+"***");
            }
            String href = a_url.attr("href");
            if (p_title.size() != 0 &&
                    !p_title.get(0).text().equals(deletekey.trim()+"吧 百度贴吧")){
                post.setTitle(p_title.get(0).text());
            }
            if (p_content.size()!= 0){
                post.setContont(p_content.get(0).text());
            }
            if(p_green_p_date.size()!= 0){
                post.setDate(p_green_p_date.get(0).text());
            }
            if(p_forum.size()!=0){
                post.setFrom(p_forum.get(0).text());
            }
            if(a_url.size()!=0){
                post.setUrl("http://tieba.baidu.com"+href);
            }

            posts.add(post);
        }

        return posts;
    }
}
