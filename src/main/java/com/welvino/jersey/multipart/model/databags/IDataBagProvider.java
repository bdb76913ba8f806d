/*
 * Declares a factory that builds a data bag of the generic bag type from one part's stream,
 * headers, content type and configuration.
 */
package com.welvino.jersey.multipart.model.databags;

import com.welvino.jersey.multipart.MultiPartConfig;

import java.io.IOException;
import java.io.InputStream;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;

public interface IDataBagProvider<T extends IDataBag> {

    T getDataBag(MultiPartConfig config, MediaType contentType, MultivaluedMap headers, InputStream is, String bodyDebugInfo)
            throws IOException;
}
