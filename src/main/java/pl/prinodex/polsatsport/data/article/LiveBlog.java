/*
 * Holds one deserialized live blog: a header record and its posts, mapped from the JSON keys
 * "liveblog" and "posts". Both clone methods build a new LiveBlog. Its header copies this header's
 * create time, description, finished flag, id and name, and its post list starts with hard-coded
 * HTML posts followed by the existing ones. Both read liveblog and the first element of posts, so
 * they need an instance that has been filled or set with at least one post.
 */
package pl.prinodex.polsatsport.data.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LiveBlog {


    /**
     * The clone methods dereference this header without a null check, so calling them before it is
     * set throws NullPointerException.
     */
    @Expose
    @SerializedName("liveblog")
    private LiveBlogItem liveblog;
    /**
     * Stays null until Gson fills it or setPosts runs. The clone methods read element 0, so an
     * empty list throws IndexOutOfBoundsException and a null one throws NullPointerException.
     */
    @Expose
    @SerializedName("posts")
    private List<LiveBlogPostItem> posts = null;

    // Copy of this blog with sample embed posts (tweet, map, Instagram) placed before the existing posts
    public LiveBlog cloneFakeData() {
        // The result gets a fresh LiveBlog and LiveBlogItem, so changing the copy's header leaves
        // this instance's header untouched.
        LiveBlog newLiveBlog = new LiveBlog();
        LiveBlogItem blogItem = new LiveBlogItem();
        blogItem.setCreate(liveblog.getCreate());
        blogItem.setDescription(liveblog.getDescription());
        blogItem.setFinished(liveblog.getFinished());
        blogItem.setId(liveblog.getId());
        blogItem.setName(liveblog.getName());
        // Update is not copied like the other header fields. It is set to the current time in
        // milliseconds, so the copy carries the moment it was made.
        blogItem.setUpdate(Calendar.getInstance().getTimeInMillis());

        newLiveBlog.setLiveblog(blogItem);

        // This local list shadows the field, so this.posts below means the source posts. The new
        // entries are added first so they come before every existing post.
        List<LiveBlogPostItem> posts = new ArrayList<>();
        LiveBlogPostItem item = new LiveBlogPostItem();
        item.setCreate(Calendar.getInstance().getTimeInMillis());
        item.setDescription("<blockquote class=\"twitter-tweet\" data-lang=\"pl\"><p dir=\"ltr\" lang=\"pl\">Subiektywny ranking wypowiedzi podczas <a href=\"https://twitter.com/hashtag/WotumNieufno%C5%9Bci?src=hash&amp;ref_src=twsrc%5Etfw\">#WotumNieufno\u015bci</a>:<br />1. <a href=\"https://twitter.com/KosiniakKamysz?ref_src=twsrc%5Etfw\">@KosiniakKamysz</a> (<a href=\"https://twitter.com/nowePSL?ref_src=twsrc%5Etfw\">@nowePSL</a>)<br />2. <a href=\"https://twitter.com/Kulesza_pl?ref_src=twsrc%5Etfw\">@Kulesza_pl</a> (<a href=\"https://twitter.com/_Wolnosc?ref_src=twsrc%5Etfw\">@_Wolnosc</a>)<br />3. <a href=\"https://twitter.com/PUDLOWSKI?ref_src=twsrc%5Etfw\">@PUDLOWSKI</a> (<a href=\"https://twitter.com/Nowoczesna?ref_src=twsrc%5Etfw\">@Nowoczesna</a>)<br />4. <a href=\"https://twitter.com/SchetynadlaPO?ref_src=twsrc%5Etfw\">@SchetynadlaPO</a> (<a href=\"https://twitter.com/Platforma_org?ref_src=twsrc%5Etfw\">@Platforma_org</a>)<br />5. <a href=\"https://twitter.com/RyszardPetru?ref_src=twsrc%5Etfw\">@RyszardPetru</a> (<a href=\"https://twitter.com/wybierz_TERAZ?ref_src=twsrc%5Etfw\">@wybierz_TERAZ</a>)<br /><br />(reszta to PiS lub jego przystawki) <a href=\"https://t.co/fGPVdcmBtA\">pic.twitter.com/fGPVdcmBtA</a></p>\u2014 Adam Nowicki (@AdamNowicki) <a href=\"https://twitter.com/AdamNowicki/status/1073687841211854848?ref_src=twsrc%5Etfw\">14 grudnia 2018</a></blockquote>");
        // New ids count up from the first existing post's id, not from the largest one. If
        // posts.get(0) has id 50, the three added posts get 51, 52 and 53. A null id there fails
        // on unboxing.
        item.setId(this.posts.get(0).getId() + 1);
        // The first two added posts get type 2 and the third gets type 3.
        item.setType(2);
        item.setUpdate(Calendar.getInstance().getTimeInMillis());
        posts.add(item);

        LiveBlogPostItem item2 = new LiveBlogPostItem();
        item2.setCreate(Calendar.getInstance().getTimeInMillis());
        item2.setDescription("<p>&nbsp;</p><p><iframe style=\"border: 0;\" src=\"https://www.google.com/maps/embed?pb=!1m0!4v1509018017698!6m8!1m7!1s7sgPiCeGcRUnZeGUF1e-vg!2m2!1d52.24136858805716!2d21.01351492533232!3f282.3082931326372!4f12.263652497343343!5f0.7820865974627469\" width=\"600\" height=\"450\" frameborder=\"0\" allowfullscreen=\"\"></iframe></p><p>&nbsp;</p>");
        item2.setId(this.posts.get(0).getId() + 2);
        item2.setType(2);
        item2.setUpdate(Calendar.getInstance().getTimeInMillis());
        posts.add(item2);

        LiveBlogPostItem item3 = new LiveBlogPostItem();
        item3.setCreate(Calendar.getInstance().getTimeInMillis());
        item3.setDescription("<p>&nbsp;</p><blockquote class=\"instagram-media\" style=\"background: #FFF; border: 0; border-radius: 3px; box-shadow: 0 0 1px 0 rgba(0,0,0,0.5),0 1px 10px 0 rgba(0,0,0,0.15); margin: 1px; max-width: 658px; padding: 0; width: calc(100% - 2px);\" data-instgrm-captioned=\"\" data-instgrm-version=\"7\"><div style=\"padding: 8px;\"><div style=\"background: #F8F8F8; line-height: 0; margin-top: 40px; padding: 50.0% 0; text-align: center; width: 100%;\">&nbsp;</div><p style=\"margin: 8px 0 0 0; padding: 0 4px;\"><a style=\"color: #000; font-family: Arial,sans-serif; font-size: 14px; font-style: normal; font-weight: normal; line-height: 17px; text-decoration: none; word-wrap: break-word;\" href=\"https://www.instagram.com/p/BHpOqgshjGE/\" target=\"_blank\">Another day another Salmon \ud83d\udc1f</a></p><p style=\"color: #c9c8cd; font-family: Arial,sans-serif; font-size: 14px; line-height: 17px; margin-bottom: 0; margin-top: 8px; overflow: hidden; padding: 8px 0 7px; text-align: center; text-overflow: ellipsis; white-space: nowrap;\">Zdj\u0119cie zamieszczone przez u\u017cytkownika David Beckham (@davidbeckham) 9 Lip, 2016 o 7:33 PDT</p></div></blockquote><p><br /><script type=\"text/javascript\" src=\"//platform.instagram.com/en_US/embeds.js\" defer=\"defer\"></script></p><p>&nbsp;</p><p><span style=\"color: #888888;\">PAP</span></p>");
        item3.setId(this.posts.get(0).getId() + 3);
        item3.setType(3);
        item3.setUpdate(Calendar.getInstance().getTimeInMillis());
        posts.add(item3);

        // addAll copies references, so both lists share the same LiveBlogPostItem objects. Editing
        // a post through either list shows in both, but adding or removing entries does not.
        posts.addAll(this.posts);
        newLiveBlog.setPosts(posts);

        return newLiveBlog;
    }

    /**
     * Makes the same header copy as cloneFakeData, but puts only one hard-coded type 2 text post
     * before the existing posts. Its id is the first post's id plus one, so a first id of 50 gives
     * a list starting 51, 50.
     */
    public LiveBlog cloneIt() {
        LiveBlog newLiveBlog = new LiveBlog();
        LiveBlogItem blogItem = new LiveBlogItem();
        blogItem.setCreate(liveblog.getCreate());
        blogItem.setDescription(liveblog.getDescription());
        blogItem.setFinished(liveblog.getFinished());
        blogItem.setId(liveblog.getId());
        blogItem.setName(liveblog.getName());
        blogItem.setUpdate(Calendar.getInstance().getTimeInMillis());

        newLiveBlog.setLiveblog(blogItem);

        List<LiveBlogPostItem> posts = new ArrayList<>();
        LiveBlogPostItem item = new LiveBlogPostItem();
        item.setCreate(Calendar.getInstance().getTimeInMillis());
        item.setDescription("wagi, ani o ile wiem premierowi Donaldowi Tuskowi, na problemy dotyczące wyłudzeń VAT-owskich. " +
                "Za to pamiętam, jak bardzo uporczywie chciał, żeby jesienią 2008 roku, podczas tego - według " +
                "państwa - nieistniejącego światowego kryzysu gospodarczego, bardzo ostro, z dużą energią, " +
                "domagał się, aby państwo gwarantowało wszystkie depozyty międzybankowe w sektorze " +
                "bankowym w Polsce, co naraziłoby budżet państwa potencjalnie na gigantyczne straty " +
                "i z tego powodu odrzuciłem tę propozycję zupełnie stanowczo - mówi Rostowski.\u00a0</p>");
        item.setId(this.posts.get(0).getId()+1);
        item.setType(2);
        item.setUpdate(Calendar.getInstance().getTimeInMillis());

        posts.add(item);
        // As in cloneFakeData, the existing post objects are shared, not duplicated.
        posts.addAll(this.posts);
        newLiveBlog.setPosts(posts);

        return newLiveBlog;
    }

    public LiveBlogItem getLiveblog() {
        return liveblog;
    }

    public void setLiveblog(LiveBlogItem liveblog) {
        this.liveblog = liveblog;
    }

    /**
     * Returns the field's list itself, so a caller that modifies it changes this LiveBlog's posts.
     */
    public List<LiveBlogPostItem> getPosts() {
        return posts;
    }

    public void setPosts(List<LiveBlogPostItem> posts) {
        this.posts = posts;
    }

}
