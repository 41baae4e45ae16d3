/* Stand-in for the Flutter embedding's FlutterFragmentActivity (not served): a FragmentActivity to host the screens. */
package io.flutter.embedding.android;

import androidx.fragment.app.FragmentActivity;

public class FlutterFragmentActivity extends FragmentActivity {
}
