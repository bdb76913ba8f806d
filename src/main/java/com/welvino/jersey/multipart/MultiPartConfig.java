/*
 * Empty settings type that the body-part parser hands on unchanged to each data bag it creates.
 */
package com.welvino.jersey.multipart;

public class MultiPartConfig {
}
