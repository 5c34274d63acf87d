// Stand-in for ConvenientBanner (not served): the obfuscated name of CBViewHolderCreator.
package com.bigkoo.convenientbanner;

public interface g extends CBViewHolderCreator {}
