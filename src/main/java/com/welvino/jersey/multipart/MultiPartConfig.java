package com.welvino.jersey.multipart;

/**
 * Configuration handed to body part and data bag providers.
 */
public class MultiPartConfig {
}
