package pl.prinodex.polsatsport.data.category;

import java.util.List;

/**
 * Gson model of the most popular favourite tags: {"tags": [{"category_id": 1, "category_name":
 * "..."}]}. Nothing reads it yet.
 */
public class MostPopularData {
    public List<Category> tags;
}
