// Stand-in for the Lebo cast SDK (com.hpplay; not served by any registry).
// The cast a player event belongs to.
package com.hpplay.sdk.source.bean;

public class CastBean {
    public String url;
}
