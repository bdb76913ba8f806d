/*
 * Abstracts one part's stored content: a readable stream, its length, and a cleanup step.
 */
package com.welvino.jersey.multipart.model.databags;

import java.io.IOException;
import java.io.InputStream;

public interface IDataBag {

    InputStream getInputStream() throws IOException;

    long getContentLength();

    void cleanResource();

    /**
     * Implementations count as cleanable unless they override this.
     */
    default boolean isCleanable() { return true; }
}
