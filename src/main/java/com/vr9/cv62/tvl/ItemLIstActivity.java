package com.vr9.cv62.tvl;

import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

/**
 * The home list's article page: the browser screen, opened with the article's "url".
 */
public class ItemLIstActivity extends BrowserUrlActivity {
}
