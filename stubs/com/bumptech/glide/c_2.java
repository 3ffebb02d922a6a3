// Stand-in for Glide's Glide instance under its shrunk name (com.bumptech.glide.c_2), as a module's
// initialize() receives it; the first commit calls none of its members.
package com.bumptech.glide;

public class c_2 {
}
