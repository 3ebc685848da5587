// Stand-in for the Jackson parser factory of the Fast Android Networking library, which no
// registry serves: the no-argument constructor this app calls, and the parse step requests use.
package com.jacksonandroidnetworking;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/** Parses response bodies with an ObjectMapper left at Jackson's defaults. */
public class JacksonParserFactory {

    private final ObjectMapper mapper = new ObjectMapper();

    public JacksonParserFactory() {
    }

    public <T> T parse(String body, Class<T> type) throws IOException {
        return mapper.readValue(body, type);
    }
}
