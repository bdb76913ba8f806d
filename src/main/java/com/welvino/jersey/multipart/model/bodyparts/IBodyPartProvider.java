package com.welvino.jersey.multipart.model.bodyparts;

import com.welvino.jersey.multipart.MultiPartConfig;
import com.welvino.jersey.multipart.model.databags.IDataBagProvider;

import java.io.InputStream;
import java.util.List;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;

/**
 * Splits a parent request body into a list of parts. Each part's content is held in a data bag
 * from the given provider, using the parent's content type and headers.
 */
public interface IBodyPartProvider {

    /**
     *
     * @param config                config
     * @param dataBags              provider of the data bags holding part contents
     * @param parentContentType     content type of the parent request
     * @param parentHeaders         headers of the parent request
     * @param parentIs              parent InputStream
     * @return              list of parts
     */
    List<IBodyPart> parseRequest(final MultiPartConfig config, final IDataBagProvider dataBags, final MediaType parentContentType,
                                          final MultivaluedMap parentHeaders,
                                          final InputStream parentIs);
}
