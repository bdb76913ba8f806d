/*
 * Runs a fixed multipart body through the parser with a stub data bag provider and turns each
 * returned part's content into text. The test then checks that list, both when every part succeeds
 * and when one part's bag fails.
 */
package com.welvino.jersey.multipart.model.bodyparts;

import static org.junit.Assert.assertEquals;

import com.welvino.jersey.multipart.model.databags.IDataBag;
import com.welvino.jersey.multipart.model.databags.IDataBagProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class BodyPartProviderTest {

    private static List<String> parse(String failingPart) throws IOException {
        // Labels run "part 1", "part 2" and so on, so any other value lets every part succeed.
        IDataBagProvider<IDataBag> dataBags = (config, type, headers, is, bodyDebugInfo) -> {
            if (bodyDebugInfo.equals(failingPart)) {
                throw new IOException(bodyDebugInfo);
            }
            return new IDataBag() {
                public InputStream getInputStream() { return is; }
                public long getContentLength() { return -1; }
                public void cleanResource() { }
            };
        };
        // Preamble, a part with a header, a part holding CRLFs and a high byte, an empty part, the
        // closing delimiter and an epilogue.
        String body = "preamble\r\n--Ab+c.1\r\nA: b\r\n\r\nhello\r\n--Ab+c.1\r\n\r\n\u00ff\r\n\r\n\r\n--Ab+c.1\r\n"
                + "\r\n--Ab+c.1--\r\nepilogue";
        var contents = new ArrayList<String>();
        for (IBodyPart part : new BodyPartProvider().parseRequest(null, dataBags, new MediaType("multipart", "mixed",
                Map.of("boundary", "Ab+c.1")), null, new ByteArrayInputStream(body.getBytes("ISO-8859-1")))) {
            contents.add(new String(part.getDataBag().getInputStream().readAllBytes(), "ISO-8859-1"));
        }
        return contents;
    }

    @Test
    public void splitsPartsUntilABagFails() throws IOException {
        // Only content is kept, while inner CRLFs and the trailing one before a delimiter stay.
        assertEquals(List.of("hello", "\u00ff\r\n\r\n", ""), parse(""));
        // Part 2 throwing stops parsing, so only part 1 remains.
        assertEquals(List.of("hello"), parse("part 2"));
    }
}
