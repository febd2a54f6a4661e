package com.applovin.impl;

/** Stand-in for the shrunk cast helper that the billing code calls on its unused SkuDetails path. */
public final class qw {
    public static void u(Object value) {
    }
}
