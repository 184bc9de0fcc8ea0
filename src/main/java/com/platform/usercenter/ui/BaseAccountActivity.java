package com.platform.usercenter.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the account screens (register, login, family share): an AppCompat screen. */
public class BaseAccountActivity extends AppCompatActivity {
}
