package com.welvino.jersey.multipart.model.bodyparts;

import com.welvino.jersey.multipart.model.databags.IDataBag;

/**
 * One part of a multipart body; its content is held in a data bag.
 */
public interface IBodyPart {

    IDataBag getDataBag();
}
