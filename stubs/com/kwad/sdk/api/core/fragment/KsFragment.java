// Stand-in for the ad SDK's fragment wrapper; the goods list only passes it on.
package com.kwad.sdk.api.core.fragment;

public class KsFragment {
}
