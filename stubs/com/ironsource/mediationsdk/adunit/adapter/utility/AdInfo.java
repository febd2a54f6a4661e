package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for IronSource's description of a served ad; the stand-in serves none. */
public final class AdInfo {
}
