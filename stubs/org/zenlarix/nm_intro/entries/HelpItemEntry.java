// Stand-in for the intro library's help item: title, text, picture and video link.
package org.zenlarix.nm_intro.entries;

import org.zenlarix.nm_intro.provider.IntroProvider;

public class HelpItemEntry extends IntroEntry {
    private final HeadlineEntry title;
    private final TextEntry text;
    private final ImageEntry picture;
    private final String videoLink;

    public HelpItemEntry(int id, HeadlineEntry title, TextEntry text, ImageEntry picture, String videoLink,
        IntroProvider provider) {
        super(id, title.getContent(), provider);
        this.title = title;
        this.text = text;
        this.picture = picture;
        this.videoLink = videoLink;
    }

    public HeadlineEntry getTitle() {
        return title;
    }

    public TextEntry getText() {
        return text;
    }

    public ImageEntry getPicture() {
        return picture;
    }

    public String getVideoLink() {
        return videoLink;
    }
}
