// Placeholder (not a stand-in): the real screen is another issue's and not in the build yet. Delete
// this file when it is; a duplicate class error then says so.
package com.project.net.activity;

public class WalletActivity extends androidx.appcompat.app.AppCompatActivity {
}
