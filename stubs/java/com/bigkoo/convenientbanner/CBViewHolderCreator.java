// Stand-in for ConvenientBanner (not served): makes one page holder per banner page.
package com.bigkoo.convenientbanner;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
