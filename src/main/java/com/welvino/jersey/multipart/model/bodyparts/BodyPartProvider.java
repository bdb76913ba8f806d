/*
 * Reads a whole multipart body into memory and splits it on the boundary from the content type.
 * Each part between the preamble and the closing delimiter loses its header block, and its content
 * goes to the data bag provider. The resulting data bag is wrapped as a body part.
 */
package com.welvino.jersey.multipart.model.bodyparts;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import com.welvino.jersey.multipart.LoggingWrapper;
import com.welvino.jersey.multipart.MultiPartConfig;
import com.welvino.jersey.multipart.model.databags.IDataBagProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;

public class BodyPartProvider implements IBodyPartProvider {

    @Override
    public List<IBodyPart> parseRequest(MultiPartConfig config, IDataBagProvider dataBags, MediaType parentContentType,
            MultivaluedMap parentHeaders, InputStream parentIs) {
        var parts = new ArrayList<IBodyPart>();
        try {
            // The leading CRLF lets a boundary at the very start of the body match the delimiter.
            // ISO-8859-1 maps each byte to one char and back, so binary content survives.
            String[] pieces = ("\r\n" + new String(parentIs.readAllBytes(), ISO_8859_1))
                    .split(Pattern.quote("\r\n--" + parentContentType.getParameters().get("boundary")));
            // Piece 0 is the preamble; the closing delimiter leaves a piece starting with "--".
            for (int i = 1; i < pieces.length && !pieces[i].startsWith("--"); i++) {
                // Removes up to the first blank line, such as "\r\nA: b\r\n\r\n", leaving "hello".
                var dataBag = dataBags.getDataBag(config, parentContentType, parentHeaders, new ByteArrayInputStream(
                        pieces[i].replaceFirst("(?s)^.*?\r\n(\r\n|\\z)", "").getBytes(ISO_8859_1)), "part " + i);
                parts.add(() -> dataBag);
            }
        } catch (IOException exception) {
            // Parts built before the failure are still returned.
            LoggingWrapper.warn(getClass(), "Could not split the body", exception);
        }
        return parts;
    }
}
