/*
 * Holds the text for one slide list entry and a link to its SlideView. Every text field starts as
 * the empty string, so a getter returns "" rather than null until its setter runs.
 */
package com.jallalor.mds.sdk.model;

import com.jallalor.mds.sdk.view.listview.SlideView;

public class SlideItem
{
    /**
     * There is no public setter, so this stays null unless code in this package assigns the
     * package-private field; getSlideView then returns null.
     */
    SlideView slideView;

    String title = "";

    String subtitle = "";

    String summary = "";

    String hint = "";

    String tip = "";

    String content = "";

    String extra = "";

    String badge = "";
    
    String description = "";

    public void setBadge(String badge)
    {
        this.badge = badge;
    }


	public void setDescription(String des) {
		this.description = des;
	}

    public String getTitle()
    {
        return title;
    }

    public void setHint(String hint)
    {
        this.hint = hint;
    }

    public void setTip(String tip)
    {
        this.tip = tip;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setExtra(String extra)
    {
        this.extra = extra;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    public SlideView getSlideView()
    {
        return slideView;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }
}
