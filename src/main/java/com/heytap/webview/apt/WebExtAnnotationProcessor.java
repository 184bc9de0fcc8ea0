/*
 * Annotation processor that turns every class annotated with JsApi or Style into one registration
 * line inside a generated public final class named GeneratedRegister. The generated class has a
 * single public static final init method. init captures the processing tools and reads the package
 * option before any round runs. Each process call collects the annotated classes of that round,
 * adds JsApi registrations first and then Style registrations, and writes the class to the Filer.
 */
package com.heytap.webview.apt;

import com.heytap.webview.extension.activity.Style;
import com.heytap.webview.extension.jsapi.JsApi;

import d.f.a.d_2;
import d.f.a.h_2;
import d.f.a.j_2;
import d.f.a.m;
import d.f.a.n;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public class WebExtAnnotationProcessor extends AbstractProcessor {
    /**
     * Processor option key, passed to javac as -ARegisterPackage=<package>, that names the package
     * the generated class is written into.
     */
    private static final String PACKAGE = "RegisterPackage";

    private Filer mFiler;
    private Messager mMessager;
    private Elements mElements;
    private Types mTypes;

    /**
     * Package of the generated class, read once in init; it is null when the option is not
     * supplied.
     */
    private String mPackage;

    private void initOptions() {
        mPackage = processingEnv.getOptions().get(PACKAGE);
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        Set<String> supportTypes = new LinkedHashSet<>();
        supportTypes.add(JsApi.class.getCanonicalName());
        supportTypes.add(Style.class.getCanonicalName());
        return supportTypes;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.RELEASE_7;
    }

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        mMessager = processingEnv.getMessager();
        mFiler = processingEnv.getFiler();
        mTypes = processingEnv.getTypeUtils();
        mElements = processingEnv.getElementUtils();
        // Runs after super.init because initOptions reads the inherited processingEnv field, which
        // super.init assigns.
        initOptions();
    }

    @Override
    public boolean process(Set<? extends TypeElement> set, RoundEnvironment roundEnvironment) {
        // These package and class names must match the real register classes, since generated code
        // refers to them directly.
        d_2 jsApiRegister = d_2.o("com.heytap.webview.extension.jsapi", "JsApiRegister");
        d_2 styleRegister = d_2.o("com.heytap.webview.extension.activity", "StyleRegister");
        j_2.b initMethodBuilder = j_2.e("init");
        initMethodBuilder.o(Modifier.PUBLIC, Modifier.FINAL, Modifier.STATIC);
        for (Element element : roundEnvironment.getElementsAnnotatedWith(JsApi.class)) {
            // Only elements of kind CLASS count, so annotated interfaces, enums or methods are
            // skipped without any message.
            if (element.getKind() != ElementKind.CLASS) {
                continue;
            }
            JsApi jsApi = element.getAnnotation(JsApi.class);
            // The registration key is product and method joined by a dot; product "common" with
            // method "toast" gives "common.toast".
            String name = jsApi.product() + "." + jsApi.method();
            initMethodBuilder.q("$T.INSTANCE.registerJsApiExecutor($S, $T.class)",
                    jsApiRegister, name, m.f(element.asType()));
        }
        for (Element e : roundEnvironment.getElementsAnnotatedWith(Style.class)) {
            if (e.getKind() != ElementKind.CLASS) {
                continue;
            }
            Style style = e.getAnnotation(Style.class);
            String name = style.name();
            // Styles register through a static call on StyleRegister, while JS APIs go through its
            // INSTANCE field.
            initMethodBuilder.q("$T.registerFragment($S, $T.class)",
                    styleRegister, name, m.f(e.asType()));
        }
        n.b typeBuilder = n.a("GeneratedRegister");
        typeBuilder.t(Modifier.PUBLIC, Modifier.FINAL);
        typeBuilder.s(initMethodBuilder.s());
        n typeSpec = typeBuilder.v();
        try {
            h_2.b(mPackage, typeSpec).g().e(mFiler);
        } catch (IOException e) {
            // write failures are ignored
        }

        // Returning true claims both annotation types, so later processors are not asked to handle
        // them.
        return true;
    }
}
