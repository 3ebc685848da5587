package com.lordano.apimodels;

import com.elsaza.driver.apimodels.StatesItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Reply to the states request: Jackson fills the annotated fields; both stay null if absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StateResponse {

    /**
     * The boxed Boolean keeps a missing status as null rather than false, so unboxing it unchecked
     * throws.
     */
    @JsonProperty("status")
    private Boolean status;

    @JsonProperty("states")
    private ArrayList<StatesItem> states;

    public Boolean getStatus() {
        return status;
    }

    /**
     * This returns the list itself, so a caller's changes show in this response.
     */
    public ArrayList<StatesItem> getStates() {
        return states;
    }
}
