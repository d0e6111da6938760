/*
 * A plain holder for one search result's title, contont, date, from and url strings, written and
 * read only through its setters and getters, with no checks or defaults.
 */
package com.example.flodemo;

/**
 * One forum post found by a search. Any field may be null when the result page lacked it.
 */
public class tiezi {
	/**
	 * All five fields start null, and the setters store whatever they are given, null included.
	 */
	private String title, contont, date, from, url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContont() {
		return contont;
	}

	public void setContont(String contont) {
		this.contont = contont;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
