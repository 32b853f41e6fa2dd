package com.calbevel.BMW_R1200GS_Wallpapers;

/**
 * A wallpaper section of the drawer: the same gallery screen as MainActivity.
 */
public class MainActivity3 extends MainActivity {
}
