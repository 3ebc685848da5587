package com.elsaza.driver.apimodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One state or city of a location list; Jackson fills the annotated fields, which stay null if
 * absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatesItem {

    /**
     * Boxed, so a missing id stays null; callers unwrap it with !! and fail on such an item.
     */
    @JsonProperty("id")
    private Integer id;

    @JsonProperty("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
