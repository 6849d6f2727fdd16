package pl.prinodex.polsatsport.data.category;

import java.util.List;

/**
 * Gson model of the category tree reply: {"categories": [Category, ...]}.
 */
public class CategoryData {
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
