package com.nearme.internal.api;

import com.nearme.common.util.ReflectHelp;

import java.io.FileOutputStream;

/**
 * Calls android.os.FileUtils by name; the mode constants below are octal, so 00700 is 448 decimal.
 */
public class FileUtilsProxy {
	
    /**
     * Constants for {@link #setPermissions}: S_IRWXU specifies the owner has read, write, and
     * execute permissions; S_IRUSR specifies read permission, only, for the owner; and S_IWUSR
     * specifies write permission, only, for the owner. Likewise, S_IRWXG, S_IRGRP, and S_IWGRP
     * specify permissions for the group, and S_IRWXO, S_IROTH, and S_IWOTH specify permissions for
     * others (outside the owner and group). These constants are bit masks and can be combined
     * using a logical OR, | operator.
     */
	public static final int S_IRWXU = 00700;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IRUSR = 00400;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IWUSR = 00200;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IXUSR = 00100;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IRWXG = 00070;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IRGRP = 00040;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IWGRP = 00020;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IXGRP = 00010;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IRWXO = 00007;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IROTH = 00004;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IWOTH = 00002;
    	  /** @see   FileUtilsProxy#S_IRWXU */
    	  public static final int S_IXOTH = 00001;

    private static final String CLASS_NAME_FILE_UTILS = "android.os.FileUtils";
    
	private static final String METHOD_NAME_SET_PERMISSIONS = "setPermissions";

    private static final String METHOD_NAME_SYNC = "sync";
    
    /**
     * set file or directory permissions.
     * @param file absolute path to the file or directory
     * @param mode permissions to apply to the file
     * @param uid the uid to apply to the file
     * @param gid the gid to apply to the file
     * @return the result of the reflected call
     * 
     * @see android.os.FileUtils#setPermissions(String, int, int, int)
     */
    public static int setPermissions(String file, int mode, int uid, int gid) {
    	// The class is resolved again on every call; nothing is cached.
    	Class clazz = ReflectHelp.getClassFromName(CLASS_NAME_FILE_UTILS);
    	// Primitive int parameter types must match the target signature exactly. The autoboxed
    	// Integer arguments are passed to them. A null result throws NullPointerException on
    	// unboxing.
    	return ((Integer) ReflectHelp.invokeStatic(clazz, METHOD_NAME_SET_PERMISSIONS, new Class[] {String.class, int.class, int.class, int.class}, new Object[] {file, mode, uid, gid}));
    }

    /**
     * Syncs the given file stream.
     * @return true if the data was successfully synced
     * @see android.os.FileUtils#sync(FileOutputStream)
     */
    public static boolean sync(FileOutputStream stream) {
        Class clazz = ReflectHelp.getClassFromName(CLASS_NAME_FILE_UTILS);
        // Unboxing throws NullPointerException if the reflected call returns null.
        return ((Boolean) ReflectHelp.invokeStatic(clazz, METHOD_NAME_SYNC, new Class[] {FileOutputStream.class}, new Object[] {stream}));
    }
}
