import JP.co.obnevio.caddies.jomt.jmodel.MindmapStyleTemplate;
import JP.co.obnevio.caddies.jomt.jview.NewMindmapStyleTemplateDialog;
import JP.co.obnevio.caddies.jomt.jview.VersionInformationDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller of the library: a template for each name given, the first applied, the new template
 * dialog over them, then the version dialog.
 */
public class Example {

    public static void main(String[] args) {
        List<MindmapStyleTemplate> templates = new ArrayList<>();
        for (String name : args) {
            templates.add(new MindmapStyleTemplate(name));
        }
        if (!templates.isEmpty()) {
            MindmapStyleTemplate.setAppliedTemplate(templates.get(0));
        }

        NewMindmapStyleTemplateDialog dialog = new NewMindmapStyleTemplateDialog(null, templates);
        dialog.setVisible(true);
        System.out.println("confirmed: " + dialog.isConfirmed());
        if (dialog.isConfirmed()) {
            Object[] values = dialog.getValues();
            System.out.println("name: " + values[0] + ", template: " + values[1]);
        }
        dialog.dispose();

        new VersionInformationDialog(null).setVisible(true);
        System.exit(0);
    }
}
