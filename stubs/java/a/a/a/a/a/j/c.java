// Stand-in for the unserved consent SDK's obfuscated internals (a.a.a.a.a.j.c): only the type is
// used, as the banner settings handed to a_2.b by ui.banner.ViewUpdateTask.
package a.a.a.a.a.j;

public class c {
}
