/*
 * Activity whose onCreate only defers to UtilActivity, adding no behaviour of its own.
 */
package br.com.cynetro.balofoutils.gameservices;

import android.os.Bundle;

public class Cocos2dxTest extends UtilActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
