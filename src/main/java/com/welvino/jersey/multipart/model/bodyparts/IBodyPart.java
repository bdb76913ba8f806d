/*
 * A parsed multipart part, exposing only the data bag holding its content.
 */
package com.welvino.jersey.multipart.model.bodyparts;

import com.welvino.jersey.multipart.model.databags.IDataBag;

public interface IBodyPart {

    IDataBag getDataBag();
}
