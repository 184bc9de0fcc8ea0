/*
 * Stand-in for the system push SDK's callback (com.coloros.mcssdk.d.b, kept under its obfuscated name
 * b_2): a maker push SDK that no registry serves. The members the app's callback implements;
 * b(int, String) is the registration's result (response code, register id).
 */
package com.coloros.mcssdk.d;

import com.coloros.mcssdk.f.f;

import java.util.List;

public interface b_2 {
    void a(int code);

    void a(int code, int status);

    void a(int code, String value);

    void a(int code, List<f> results);

    /** The registration's result: code 0 and the register id, or an error code and null. */
    void b(int code, String registerId);

    void b(int code, int status);

    void b(int code, List<f> results);

    void c(int code, List<f> results);

    void d(int code, List<f> results);

    void e(int code, List<f> results);

    void f(int code, List<f> results);

    void g(int code, List<f> results);

    void h(int code, List<f> results);

    void i(int code, List<f> results);
}
